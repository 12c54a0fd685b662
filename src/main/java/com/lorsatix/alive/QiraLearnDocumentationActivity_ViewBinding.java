/*
 * Fills the activity's nine annotated view fields from a view tree and nulls them on unbind; a
 * binding object can be unbound only once.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QiraLearnDocumentationActivity_ViewBinding implements Unbinder {
    private QiraLearnDocumentationActivity target;

    @UiThread
    public QiraLearnDocumentationActivity_ViewBinding(QiraLearnDocumentationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiraLearnDocumentationActivity_ViewBinding(QiraLearnDocumentationActivity target, View source) {
        this.target = target;

        target.etField1 = Utils.findRequiredViewAsType(source, R.id.etField1, "field 'etField1'", EditText.class);
        target.etField2 = Utils.findRequiredViewAsType(source, R.id.etField2, "field 'etField2'", EditText.class);
        target.etField3 = Utils.findRequiredViewAsType(source, R.id.etField3, "field 'etField3'", EditText.class);
        target.etField4 = Utils.findRequiredViewAsType(source, R.id.etField4, "field 'etField4'", EditText.class);
        target.rlSelect1 = Utils.findRequiredViewAsType(source, R.id.rlSelect1, "field 'rlSelect1'", RelativeLayout.class);
        target.rlSelect2 = Utils.findRequiredViewAsType(source, R.id.rlSelect2, "field 'rlSelect2'", RelativeLayout.class);
        target.rlSelect3 = Utils.findRequiredViewAsType(source, R.id.rlSelect3, "field 'rlSelect3'", RelativeLayout.class);
        target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
        target.txtWarning = Utils.findRequiredViewAsType(source, R.id.txtWarning, "field 'txtWarning'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QiraLearnDocumentationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etField1 = null;
        target.etField2 = null;
        target.etField3 = null;
        target.etField4 = null;
        target.rlSelect1 = null;
        target.rlSelect2 = null;
        target.rlSelect3 = null;
        target.txtSubmit = null;
        target.txtWarning = null;
    }
}
