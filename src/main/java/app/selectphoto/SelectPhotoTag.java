package app.selectphoto;

/**
 * Empty interface with no members; it declares nothing for implementers to supply.
 */
public interface SelectPhotoTag {
}
