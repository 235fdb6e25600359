/*
 * Builds a FunctionClassDescriptor's member functions from its functionKind ordinal. Ordinal 0
 * gives one descriptor created with false, 1 gives one created with true, and any other ordinal
 * gives an empty list.
 */
package functions

import descriptors.FunctionDescriptorFactory
import scopes.FunctionsMemberScope
import storage.StorageManager

class FunctionClassSupertypes(storageManager: StorageManager, containingClass: FunctionClassDescriptor) :
    FunctionsMemberScope(storageManager, containingClass) {

    override fun createFunctions(): List<*> {
        val containingClass = this.containingClass as FunctionClassDescriptor

        // The mapping depends on the enum's declaration order.
        val kind = containingClass.functionKind.ordinal

        return when (kind) {
            0 -> {
                listOf(FunctionDescriptorFactory.create(containingClass, false))
            }

            1 -> {
                listOf(FunctionDescriptorFactory.create(containingClass, true))
            }

            else -> {
                emptyList<Any?>()
            }
        }
    }
}
