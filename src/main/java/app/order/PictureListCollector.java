/*
 * Feeds flow results into the order view model's UI state, with kind choosing what is written. The
 * picture-list kind derives two counts: the highest single quantity and the number of pictures
 * with a positive quantity. The other kind writes a total quantity as it comes. Both write through
 * a compare-and-set retry on the view model's MutableStateFlow, rebuilding OrderInfo and UiState
 * with masks so that only the targeted counts change.
 */
package app.order;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import jp.pelterio.photoprint2.data.db.picture.Picture;
import jp.pelterio.photoprint2.ui.order.OrderViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PictureListCollector implements kotlinx.coroutines.flow.FlowCollector {
    // 0 collects the picture list; other values collect the total quantity.
    public final int kind;
    public final OrderViewModel viewModel;

    public PictureListCollector(OrderViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        // The continuation is not used and nothing suspends: handleResult runs to completion, and
        // then Unit is returned.
        handleResult((result.Result) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final Object handleResult(result.Result result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        OrderViewModel viewModel = this.viewModel;
        switch (this.kind) {
            case 0: {
                List pictures = (List) result.getOrThrow();
                kotlin.Pair counts;
                if (!pictures.isEmpty()) {
                    Iterator iterator = pictures.iterator();
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException();
                    }
                    Object largest = iterator.next();
                    if (iterator.hasNext()) {
                        int largestQuantity = ((Picture) largest).getQuantity();
                        do {
                            Object next = iterator.next();
                            int quantity = ((Picture) next).getQuantity();
                            // Strict less-than keeps the first picture on ties, though only its
                            // quantity is used. For example, quantities 2, 0 and 5 give 5 here and
                            // 2 ordered pictures below.
                            if (largestQuantity < quantity) {
                                largest = next;
                                largestQuantity = quantity;
                            }
                        } while (iterator.hasNext());
                    }
                    Integer highestQuantity = Integer.valueOf(((Picture) largest).getQuantity());
                    ArrayList ordered = new ArrayList();
                    for (Object picture : pictures) {
                        if (((Picture) picture).getQuantity() > 0) {
                            ordered.add(picture);
                        }
                    }
                    Integer orderedCount = Integer.valueOf(ordered.size());
                    counts = new kotlin.Pair(highestQuantity, orderedCount);
                } else {
                    // An empty list yields zero for both counts.
                    counts = new kotlin.Pair(Integer.valueOf(0), Integer.valueOf(0));
                }
                int maxQuantityPerImage = ((Number) counts.getFirst()).intValue();
                int imageTypeQuantity = ((Number) counts.getSecond()).intValue();
                MutableStateFlow uiState = viewModel.getUiState();
                Object current;
                UiState state;
                // The loop rereads the current state and retries until compareAndSet succeeds, so
                // an update made meanwhile by another writer is not overwritten. OrderInfo mask 31
                // keeps the first five fields and takes the two new counts, and UiState mask 3
                // keeps both flags and takes the new OrderInfo.
                do {
                    current = uiState.getValue();
                    state = (UiState) current;
                } while (!uiState.compareAndSet(current, UiState.copy(state, OrderInfo.copy(state.orderInfo, null, false, false, false, 0, maxQuantityPerImage, imageTypeQuantity, 31), 3)));
                return unit;
            }
            default: {
                MutableStateFlow uiState = viewModel.getUiState();
                Object current;
                UiState state;
                // Mask 111 replaces only totalQuantity, and the result's value is read again on
                // each retry.
                do {
                    current = uiState.getValue();
                    state = (UiState) current;
                } while (!uiState.compareAndSet(current,
                        UiState.copy(state, OrderInfo.copy(state.orderInfo, null, false, false, false, ((Number) result.getOrThrow()).intValue(), 0, 0, 111),
                                3)));
                return unit;
            }
        }
    }
}
