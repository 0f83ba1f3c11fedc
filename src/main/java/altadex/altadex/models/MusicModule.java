/*
 * Maps rows of the ActiveAndroid table "Details": a track's album id, artist, title, name, file
 * path, duration and an int flag, plus the same eight per-mood int columns used by Emoji_Table.
 * Unlike Emoji_Table, the mood column names here keep the field names with their digit suffixes,
 * for example "_happy1". Queries that join or copy between the two tables must map names such as
 * "_happy" to "_happy1". Accessors only read and write the public fields, and persistence comes
 * from the inherited Model methods.
 */
package altadex.altadex.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "Details")
public class MusicModule extends Model{
	
	
	/**
	 * The column is named "_id" and is written only through set_id or direct field access, apart
	 * from the base class's own row key.
	 */
	@Column(name = "_id")
	public int _id;
	@Column(name = "album_id")
	public int album_id;
	@Column(name = "artist")
	public String artist;
	/**
	 * Both the column and the accessors use the spelling "tittle", and raw queries must use the
	 * same spelling.
	 */
	@Column(name = "tittle")
	public String tittle;
	@Column(name = "Name")
	public String name;
	@Column(name = "path")
	public String path;
	/**
	 * Duration is kept as a String, so sorting or arithmetic on it needs parsing first; "90000"
	 * sorts before "120000" as text.
	 */
	@Column(name = "duration")
	public String duration;
	@Column(name = "flagValue")
	public int flagValue;
	/**
	 * The mood columns hold plain ints that are stored as given, with no range enforced here.
	 */
	@Column(name = "_driving")
	public int _driving;
	@Column(name = "_happy1")
	public int _happy1;
	@Column(name = "_sad2")
	public int _sad2;
	@Column(name = "_romantic3")
	public int _romantic3;
	@Column(name = "_confused4")
	public int _confused4;
	@Column(name = "_party5")
	public int _party5;
	@Column(name = "_workout6")
	public int _workout6;
	@Column(name = "_excited")
	public int _excited;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public int getAlbum_id() {
		return album_id;
	}

	public void setAlbum_id(int album_id) {
		this.album_id = album_id;
	}

	public String getArtist() {
		return artist;
	}

	public void setArtist(String artist) {
		this.artist = artist;
	}

	public String getTittle() {
		return tittle;
	}

	public void setTittle(String tittle) {
		this.tittle = tittle;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public int getFlagValue() {
		return flagValue;
	}

	public void setFlagValue(int flagValue) {
		this.flagValue = flagValue;
	}

	/**
	 * This getter sits apart from its setter, which appears further down next to the party
	 * accessors.
	 */
	public int get_confused4() {
		return _confused4;
	}

	public int get_happy1() {
		return _happy1;
	}

	public void set_happy1(int _happy1) {
		this._happy1 = _happy1;
	}

	public int get_sad2() {
		return _sad2;
	}

	public void set_sad2(int _sad2) {
		this._sad2 = _sad2;
	}

	public int get_romantic3() {
		return _romantic3;
	}

	public void set_romantic3(int _romantic3) {
		this._romantic3 = _romantic3;
	}

	public void set_confused4(int _confused4) {
		this._confused4 = _confused4;
	}

	public int get_party5() {
		return _party5;
	}

	public void set_party5(int _party5) {
		this._party5 = _party5;
	}

	public int get_workout6() {
		return _workout6;
	}

	public void set_workout6(int _workout6) {
		this._workout6 = _workout6;
	}

	public int get_driving() {
		return _driving;
	}

	public void set_driving(int _driving) {
		this._driving = _driving;
	}

	public int get_excited() {
		return _excited;
	}

	public void set_excited(int _excited) {
		this._excited = _excited;
	}
}
