/*
 * Connects the views of the learning-result screen to fields of QiraLearnResultActivity and later
 * clears them. A constructor looks up twenty views by resource id in a source view and assigns
 * each one to the matching activity field, so the activity can use them once binding is done. When
 * only the activity is passed, the source view is the window's decor view. unbind() may run once:
 * it drops the stored activity and nulls every field it set. All calls belong on the UI thread, as
 * the annotations mark.
 */
package com.lorsatix.alive;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QiraLearnResultActivity_ViewBinding implements Unbinder {
  private QiraLearnResultActivity target;

  @UiThread
  public QiraLearnResultActivity_ViewBinding(QiraLearnResultActivity target) {
    // Searching the decor view covers the whole window content, so setContentView must already
    // have run, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiraLearnResultActivity_ViewBinding(QiraLearnResultActivity target, View source) {
    // The activity is stored before any lookup so that unbind() can reach it later.
    this.target = target;

    // Each lookup is required: if the id is absent from source, or the view is not of the given
    // class, it throws, and the quoted text names the field in the message. The btn fields are
    // bound as TextView, so the layout may use any TextView subclass for them.
    target.txtScenario = Utils.findRequiredViewAsType(source, R.id.txtScenario, "field 'txtScenario'", TextView.class);
    target.txtScenarioPath = Utils.findRequiredViewAsType(source, R.id.txtScenarioPath, "field 'txtScenarioPath'", TextView.class);
    target.txtResult = Utils.findRequiredViewAsType(source, R.id.txtResult, "field 'txtResult'", TextView.class);
    target.txtComment1 = Utils.findRequiredViewAsType(source, R.id.txtComment1, "field 'txtComment1'", TextView.class);
    target.txtComment2 = Utils.findRequiredViewAsType(source, R.id.txtComment2, "field 'txtComment2'", TextView.class);
    target.txtComment3 = Utils.findRequiredViewAsType(source, R.id.txtComment3, "field 'txtComment3'", TextView.class);
    target.txtComment4 = Utils.findRequiredViewAsType(source, R.id.txtComment4, "field 'txtComment4'", TextView.class);
    target.txtDec1 = Utils.findRequiredViewAsType(source, R.id.txtDec1, "field 'txtDec1'", TextView.class);
    target.txtDec2 = Utils.findRequiredViewAsType(source, R.id.txtDec2, "field 'txtDec2'", TextView.class);
    target.txtDec3 = Utils.findRequiredViewAsType(source, R.id.txtDec3, "field 'txtDec3'", TextView.class);
    target.txtDec4 = Utils.findRequiredViewAsType(source, R.id.txtDec4, "field 'txtDec4'", TextView.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", TextView.class);
    target.btnTranscript = Utils.findRequiredViewAsType(source, R.id.btnTranscript, "field 'btnTranscript'", TextView.class);
    target.btnGoldenPath = Utils.findRequiredViewAsType(source, R.id.btnGoldenPath, "field 'btnGoldenPath'", TextView.class);
    target.btnDL = Utils.findRequiredViewAsType(source, R.id.btnDL, "field 'btnDL'", TextView.class);
    target.btnFI = Utils.findRequiredViewAsType(source, R.id.btnFI, "field 'btnFI'", TextView.class);
    target.btnAG = Utils.findRequiredViewAsType(source, R.id.btnAG, "field 'btnAG'", TextView.class);
    target.imvCompetency = Utils.findRequiredViewAsType(source, R.id.imvCompetency, "field 'imvCompetency'", ImageView.class);
    target.imvDocumentation = Utils.findRequiredViewAsType(source, R.id.imvDocumentation, "field 'imvDocumentation'", ImageView.class);
    target.imvEfficiency = Utils.findRequiredViewAsType(source, R.id.imvEfficiency, "field 'imvEfficiency'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiraLearnResultActivity target = this.target;
    // A second unbind() finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first means this binding object no longer holds the activity
    // once unbind() returns.
    this.target = null;

    target.txtScenario = null;
    target.txtScenarioPath = null;
    target.txtResult = null;
    target.txtComment1 = null;
    target.txtComment2 = null;
    target.txtComment3 = null;
    target.txtComment4 = null;
    target.txtDec1 = null;
    target.txtDec2 = null;
    target.txtDec3 = null;
    target.txtDec4 = null;
    target.btnRetry = null;
    target.btnTranscript = null;
    target.btnGoldenPath = null;
    target.btnDL = null;
    target.btnFI = null;
    target.btnAG = null;
    target.imvCompetency = null;
    target.imvDocumentation = null;
    target.imvEfficiency = null;
  }
}
