// Stand-in for the Huawei task API: a finished task whose listener runs later on the main Looper.
package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task<TResult> {

    private OnSuccessListener<TResult> onSuccess;
    private OnFailureListener onFailure;

    /** Succeeds with result when exception is null, else fails with exception. */
    public Task(final TResult result, final Exception exception) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (exception == null && onSuccess != null) {
                    onSuccess.onSuccess(result);
                } else if (exception != null && onFailure != null) {
                    onFailure.onFailure(exception);
                }
            }
        });
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        onSuccess = listener;
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        onFailure = listener;
        return this;
    }
}
