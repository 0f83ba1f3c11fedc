package altadex.altadex.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * ActiveAndroid model for the "Remix" table: one row per song, with flagValue 1 once the song is
 * picked for the remix.
 */
@Table(name = "Remix")
public class RemixMusicModule extends Model {
	@Column(name = "_id")
	public int _id;
	@Column(name = "album_id")
	public int album_id;
	@Column(name = "artist")
	public String artist;
	@Column(name = "tittle")
	public String tittle;
	@Column(name = "Name")
	public String name;
	@Column(name = "path")
	public String path;
	@Column(name = "duration")
	public String duration;
	@Column(name = "flagValue")
	public int flagValue;

	public void setFlagValue(int flagValue) {
		this.flagValue = flagValue;
	}
}
