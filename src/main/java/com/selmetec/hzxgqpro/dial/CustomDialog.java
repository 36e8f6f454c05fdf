package com.selmetec.hzxgqpro.dial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {

    private Context context;
    private int resId;

    public CustomDialog(Context context,int themeResId) {
        this(context, themeResId,0);
    }

    public CustomDialog(Context context, int themeResId,int resId) {
        super(context, themeResId);
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the constructor's resId and is applied on first show; the
        // two-argument constructor gives none and leaves the content to its caller.
        if (resId != 0) {
            this.setContentView(resId);
        }
    }
}
