package altadex.altadex.models;

/**
 * One song as read from the media store or the app's own tables. The duration is kept as text in
 * milliseconds.
 */
public class SongDetail {
    private int id;
    private int album_id;
    private String artist;
    private String title;
    private String path;
    private String display_name;
    private String duration;

    public SongDetail(int id, int album_id, String artist, String title, String path, String display_name, String duration) {
        this.id = id;
        this.album_id = album_id;
        this.artist = artist;
        this.title = title;
        this.path = path;
        this.display_name = display_name;
        this.duration = duration;
    }

    public int getId() {
        return id;
    }

    public int getAlbum_id() {
        return album_id;
    }

    public String getArtist() {
        return artist;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDuration() {
        return duration;
    }
}
