package unnamed;

/** An item of the wallpaper detail pager that a record's event comes from (the pager's page holders). */
public interface WallpaperPageItem {
}
