/*
 * Immutable value holding an order's print settings and quantity counts. New versions are made
 * through the static copy, whose bit mask picks which fields come from the old instance. The
 * picture collector uses it to swap in fresh counts while keeping everything else. equals compares
 * all seven fields, and hashCode folds the same seven.
 */
package app.order;

import d0.d1_2;
import o5.h_2;

public final class OrderInfo {
    public final int imageTypeQuantity;
    public final boolean isDatePrint;
    public final boolean isWhiteEdge;
    public final int maxQuantityPerImage;
    public final String paperSizeId;
    public final boolean setTokenResult;
    public final int totalQuantity;

    public OrderInfo(String paperSizeId, boolean isWhiteEdge, boolean isDatePrint, boolean setTokenResult, int totalQuantity, int maxQuantityPerImage, int imageTypeQuantity) {
        ka.a_2.p(paperSizeId, "paperSizeId");
        this.paperSizeId = paperSizeId;
        this.isWhiteEdge = isWhiteEdge;
        this.isDatePrint = isDatePrint;
        this.setTokenResult = setTokenResult;
        this.totalQuantity = totalQuantity;
        this.maxQuantityPerImage = maxQuantityPerImage;
        this.imageTypeQuantity = imageTypeQuantity;
    }

    // Each set bit of mask keeps the matching field of orderInfo instead of the passed value.
    public static OrderInfo copy(OrderInfo orderInfo, String paperSizeId, boolean isWhiteEdge, boolean isDatePrint, boolean setTokenResult, int totalQuantity, int maxQuantityPerImage, int imageTypeQuantity, int mask) {
        // Bit values follow the constructor order: 1 paperSizeId, 2 isWhiteEdge, 4 isDatePrint, 8
        // setTokenResult, 16 totalQuantity, 32 maxQuantityPerImage, 64 imageTypeQuantity. For
        // example, mask 31 keeps the first five fields and takes the passed maxQuantityPerImage
        // and imageTypeQuantity, while mask 111 (64+32+8+4+2+1) keeps every field except
        // totalQuantity.
        if ((mask & 1) != 0) {
            paperSizeId = orderInfo.paperSizeId;
        }
        if ((mask & 2) != 0) {
            isWhiteEdge = orderInfo.isWhiteEdge;
        }
        if ((mask & 4) != 0) {
            isDatePrint = orderInfo.isDatePrint;
        }
        if ((mask & 8) != 0) {
            setTokenResult = orderInfo.setTokenResult;
        }
        if ((mask & 16) != 0) {
            totalQuantity = orderInfo.totalQuantity;
        }
        if ((mask & 32) != 0) {
            maxQuantityPerImage = orderInfo.maxQuantityPerImage;
        }
        if ((mask & 64) != 0) {
            imageTypeQuantity = orderInfo.imageTypeQuantity;
        }
        // The mask is applied before this call, so ka.a_2.p sees the resolved paperSizeId; callers
        // that pass null here also set bit 1, so the stored value replaces the null first.
        ka.a_2.p(paperSizeId, "paperSizeId");
        return new OrderInfo(paperSizeId, isWhiteEdge, isDatePrint, setTokenResult, totalQuantity, maxQuantityPerImage, imageTypeQuantity);
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderInfo)) {
            return false;
        }
        OrderInfo orderInfo = (OrderInfo) other;
        return ka.a_2.f(this.paperSizeId, orderInfo.paperSizeId) && this.isWhiteEdge == orderInfo.isWhiteEdge && this.isDatePrint == orderInfo.isDatePrint && this.setTokenResult == orderInfo.setTokenResult && this.totalQuantity == orderInfo.totalQuantity && this.maxQuantityPerImage == orderInfo.maxQuantityPerImage && this.imageTypeQuantity == orderInfo.imageTypeQuantity;
    }

    @Override
    public final int hashCode() {
        // Starting from paperSizeId.hashCode(), each boolean is added as 1 or 0 after a multiply
        // by 31, and then the three ints are folded in through h_2.k, ending with
        // imageTypeQuantity. For example, a paperSizeId hash H with isWhiteEdge true gives H*31+1
        // before isDatePrint is folded in.
        return Integer.hashCode(this.imageTypeQuantity) + h_2.k(this.maxQuantityPerImage, h_2.k(this.totalQuantity, ((this.setTokenResult ? 1 : 0) + (((this.isDatePrint ? 1 : 0) + (((this.isWhiteEdge ? 1 : 0) + (this.paperSizeId.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31);
    }

    @Override
    public final java.lang.String toString() {
        // Fields are read into locals first and appended in constructor order; the last int and
        // the closing parenthesis go through d1_2.j.
        String paperSizeId = this.paperSizeId;
        boolean isWhiteEdge = this.isWhiteEdge;
        boolean isDatePrint = this.isDatePrint;
        boolean setTokenResult = this.setTokenResult;
        int totalQuantity = this.totalQuantity;
        int maxQuantityPerImage = this.maxQuantityPerImage;
        int imageTypeQuantity = this.imageTypeQuantity;
        StringBuilder builder = new StringBuilder("OrderInfo(paperSizeId=");
        builder.append(paperSizeId);
        builder.append(", isWhiteEdge=");
        builder.append(isWhiteEdge);
        builder.append(", isDatePrint=");
        builder.append(isDatePrint);
        builder.append(", setTokenResult=");
        builder.append(setTokenResult);
        builder.append(", totalQuantity=");
        builder.append(totalQuantity);
        builder.append(", maxQuantityPerImage=");
        builder.append(maxQuantityPerImage);
        builder.append(", imageTypeQuantity=");
        return d1_2.j(builder, imageTypeQuantity, ")");
    }
}
