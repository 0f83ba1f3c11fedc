/*
 * Maps rows of the ActiveAndroid table "Emoji_Table": one song id plus one int column per mood,
 * for eight moods. The getters and setters only read and write the public fields. Saving and
 * loading go through the inherited Model methods.
 */
package altadex.altadex.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Field names carry digit suffixes that the column names drop, so _happy1 is stored as "_happy".
 */
@Table(name = "Emoji_Table")
public class EmojiModule extends Model {
	/**
	 * Stored as "_song_id", so this field is separate from the row key that the Model base class
	 * manages.
	 */
	@Column(name = "_song_id")
	public int _id;
	@Column(name = "_happy")
	public int _happy1;
	@Column(name = "_sad")
	public int _sad2;
	@Column(name = "_romantic")
	public int _romantic3;
	@Column(name = "_confused")
	public int _confused4;
	@Column(name = "_party")
	public int _party5;
	@Column(name = "_workout")
	public int _workout6;
	@Column(name = "_driving")
	public int _driving;
	@Column(name = "_excited")
	public int _excited;


	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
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

	public int get_confused4() {
		return _confused4;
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
