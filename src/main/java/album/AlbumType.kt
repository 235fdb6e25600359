/*
 * Names the two picture sources, each paired with a fixed integer code.
 */
package album

/**
 * Where a picture comes from: the device's gallery or Google Photos. Room stores [intValue] in the
 * `album_type` column (PictureTypeConverter); the declaration order is relied on by ordinal.
 */
enum class AlbumType(val intValue: Int) {
    LOCAL(0),
    GOOGLE_PHOTO(1),
}
