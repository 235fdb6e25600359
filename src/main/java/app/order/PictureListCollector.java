package app.order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;
import kotlinx.coroutines.flow.w0_2;

public final class PictureListCollector implements kotlinx.coroutines.flow.g_2 {
    // 0 collects the picture list; other values collect the total quantity.
    public final int kind;
    public final OrderViewModel viewModel;

    public PictureListCollector(OrderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object a(Object obj, ue.e_2 continuation) {
        handleResult((result.Result) obj);
        return qe.m_2.a;
    }

    public final Object handleResult(result.Result result) {
        qe.m_2 unit = qe.m_2.a;
        OrderViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                List pictures = (List) result.getOrThrow();
                qe.f_2 counts;
                // For an empty list both counts are 0 and the scan is skipped.
                if (!pictures.isEmpty()) {
                    Iterator iterator = pictures.iterator();
                    // The list was checked as non-empty, so this throw is never reached from here.
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object largest = iterator.next();
                    if (iterator.hasNext()) {
                        int largestQuantity = ((Picture) largest).getQuantity();
                        do {
                            Object next = iterator.next();
                            int quantity = ((Picture) next).getQuantity();
                            // Strict less-than keeps the first picture when quantities tie.
                            if (largestQuantity < quantity) {
                                largest = next;
                                largestQuantity = quantity;
                            }
                        } while (iterator.hasNext());
                    }
                    Integer highestQuantity = Integer.valueOf(((Picture) largest).getQuantity());
                    ArrayList ordered = new ArrayList();
                    for (Object picture : pictures) {
                        // Only pictures with a quantity above zero count as ordered image types.
                        if (((Picture) picture).getQuantity() > 0) {
                            ordered.add(picture);
                        }
                    }
                    Integer orderedCount = Integer.valueOf(ordered.size());
                    counts = new qe.f_2(highestQuantity, orderedCount);
                } else {
                    counts = new qe.f_2(Integer.valueOf(0), Integer.valueOf(0));
                }
                int maxQuantityPerImage = ((Number) counts.d).intValue();
                int imageTypeQuantity = ((Number) counts.e).intValue();
                w0_2 uiState = viewModel.uiState;
                Object current;
                UiState state;
                do {
                    current = uiState.getValue();
                    state = (UiState) current;
                } while (!uiState.j(current, UiState.copy(state, OrderInfo.copy(state.orderInfo, null, false, false, false, 0, maxQuantityPerImage, imageTypeQuantity, 31), 3)));
                return unit;
            }
            default: {
                w0_2 uiState = viewModel.uiState;
                Object current;
                UiState state;
                do {
                    current = uiState.getValue();
                    state = (UiState) current;
                } while (!uiState.j(current,
                        UiState.copy(state, OrderInfo.copy(state.orderInfo, null, false, false, false, ((Number) result.getOrThrow()).intValue(), 0, 0, 111),
                                3)));
                return unit;
            }
        }
    }
}
