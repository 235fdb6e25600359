/*
 * The handler receives the clicked row's binding together with its item, so one instance can serve
 * every row and act on whichever part was clicked.
 */
package app.confirmphoto;

import app.binding.ConfirmSelectPhotoListItemBinding;

/**
 * What a row of the confirm list does when one of its parts (thumbnail, quantity, add, reduce,
 * delete) is clicked.
 */
public interface ListItemClickHandler {
    void onAction(ConfirmSelectPhotoListItemBinding binding, ConfirmSelectPhotoListItem item);
}
