/*
 * Sends a click on one control of a photo list row to the matching handler stored on its
 * ConfirmSelectPhotoListItem. The handler receives both the row binding and the item.
 */
package app.confirmphoto;

import android.view.View;

import app.binding.ConfirmSelectPhotoListItemBinding;

public final class ListItemClickListener implements View.OnClickListener {
    /**
     * 0 is thumbnail, 1 quantity, 2 add and 3 reduce; every other value, negatives included, goes
     * to the delete handler.
     */
    public final int type;
    public final ConfirmSelectPhotoListItemBinding binding;
    /**
     * The item owns the handlers, and the binding is passed along so each handler gets the same
     * row views this listener was built with.
     */
    public final ConfirmSelectPhotoListItem item;

    public ListItemClickListener(ConfirmSelectPhotoListItem confirmSelectPhotoListItem, ConfirmSelectPhotoListItemBinding confirmSelectPhotoListItemBinding, int type) {
        this.type = type;
        this.item = confirmSelectPhotoListItem;
        this.binding = confirmSelectPhotoListItemBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((ListItemClickHandler) this.item.onThumbnailClickListener).onAction(this.binding, this.item);
                return;
            case 1:
                ((ListItemClickHandler) this.item.onQuantityClickListener).onAction(this.binding, this.item);
                return;
            case 2:
                ((ListItemClickHandler) this.item.onAddButtonClickListener).onAction(this.binding, this.item);
                return;
            case 3:
                ((ListItemClickHandler) this.item.onReduceButtonClickListener).onAction(this.binding, this.item);
                return;
            default:
                ((ListItemClickHandler) this.item.onDeleteButtonClickListener).onAction(this.binding, this.item);
                return;
        }
    }
}
