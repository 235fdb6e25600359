/*
 * Immutable UI state for the order screen, made of two first-time flags and the current OrderInfo.
 * Updates go through copy inside a compare-and-set loop in the picture collector, which uses mask
 * 3 to keep both flags and swap in a new OrderInfo.
 */
package app.order;

public final class UiState {
    public final boolean isFirstPhotoPaper;
    public final boolean isFirstSignUpComplete;
    public final OrderInfo orderInfo;

    public UiState(boolean isFirstPhotoPaper, boolean isFirstSignUpComplete, OrderInfo orderInfo) {
        ka.a_2.p(orderInfo, "orderInfo");
        this.isFirstPhotoPaper = isFirstPhotoPaper;
        this.isFirstSignUpComplete = isFirstSignUpComplete;
        this.orderInfo = orderInfo;
    }

    // Each set bit of mask keeps the matching field of uiState; clear bits give false or the passed order info.
    public static UiState copy(UiState uiState, OrderInfo orderInfo, int mask) {
        boolean isFirstSignUpComplete = false;
        // The bits are 1 for isFirstPhotoPaper, 2 for isFirstSignUpComplete and 4 for orderInfo.
        // With bit 4 clear the passed orderInfo is used as given, and with it set the argument is
        // ignored.
        boolean isFirstPhotoPaper = (mask & 1) != 0 ? uiState.isFirstPhotoPaper : false;
        if ((mask & 2) != 0) {
            isFirstSignUpComplete = uiState.isFirstSignUpComplete;
        }
        if ((mask & 4) != 0) {
            orderInfo = uiState.orderInfo;
        }
        ka.a_2.p(orderInfo, "orderInfo");
        return new UiState(isFirstPhotoPaper, isFirstSignUpComplete, orderInfo);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState uiState = (UiState) other;
        return this.isFirstPhotoPaper == uiState.isFirstPhotoPaper && this.isFirstSignUpComplete == uiState.isFirstSignUpComplete && ka.a_2.f(this.orderInfo, uiState.orderInfo);
    }

    @Override
    public final int hashCode() {
        // isFirstPhotoPaper times 31 plus isFirstSignUpComplete, times 31, plus the OrderInfo
        // hash. For example, both flags true give (31+1)*31 = 992 before the OrderInfo hash is
        // added.
        return this.orderInfo.hashCode() + (((this.isFirstSignUpComplete ? 1 : 0) + ((this.isFirstPhotoPaper ? 1 : 0) * 31)) * 31);
    }

    @Override
    public final java.lang.String toString() {
        boolean isFirstPhotoPaper = this.isFirstPhotoPaper;
        boolean isFirstSignUpComplete = this.isFirstSignUpComplete;
        OrderInfo orderInfo = this.orderInfo;
        StringBuilder builder = new StringBuilder("UiState(isFirstPhotoPaper=");
        builder.append(isFirstPhotoPaper);
        builder.append(", isFirstSignUpComplete=");
        builder.append(isFirstSignUpComplete);
        builder.append(", orderInfo=");
        builder.append(orderInfo);
        builder.append(")");
        return builder.toString();
    }
}
