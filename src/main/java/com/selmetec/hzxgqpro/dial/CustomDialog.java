package com.selmetec.hzxgqpro.dial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

public class CustomDialog extends Dialog {

    private Context context;
    private int resId;

    public CustomDialog(Context context,int themeResId) {
        this(context, 0,0);
    }

    public CustomDialog(Context context, int themeResId,int resId) {
        super(context, themeResId);
        this.context = context;
        this.resId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout comes from the constructor's resId and is applied on first show, so it must
        // name a valid layout resource.
        this.setContentView(resId);
    }
}
