/*
 * Being type aliases, these names add no new types: a PhotoItemClickListener is a
 * ListItemClickListener and can be passed wherever one is expected.
 */
package app.confirmphoto

// The row binder names the row's click listener and its Glide listener so.
typealias PhotoItemClickListener = ListItemClickListener
typealias PhotoLoadListener = PictureGlideListener
