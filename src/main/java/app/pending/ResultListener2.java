/*
 * Single-method callback that receives an ApiResult.
 */
package app.pending;

import common.ApiResult;

public interface ResultListener2 {
    void onResult(ApiResult apiResult);
}
