/**
 * Stand-in for iammert's ExpandableLayout (not served; not the real library): a vertical list of
 * sections, each a parent row (layout attribute "parentLayout") with its child rows (attribute
 * "childLayout") below it, all filled by the Renderer. Tapping a parent row shows or hides its
 * children and calls the expand or collapse listener with the parent row.
 */
package iammert.com.expandablelib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public class ExpandableLayout extends LinearLayout {
    public interface Renderer<P, C> {
        void renderParent(View view, P model, boolean isExpanded, int parentPosition);

        void renderChild(View view, C model, int parentPosition, int childPosition);
    }

    public interface ExpandListener {
        void onExpanded(int parentPosition, Object parent, View view);
    }

    public interface CollapseListener {
        void onCollapsed(int parentPosition, Object parent, View view);
    }

    private int parentLayout, childLayout, sectionCount;
    private Renderer renderer;
    private ExpandListener expandListener;
    private CollapseListener collapseListener;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        for (int n = 0; attrs != null && n < attrs.getAttributeCount(); n++) {
            if ("parentLayout".equals(attrs.getAttributeName(n))) parentLayout = attrs.getAttributeResourceValue(n, 0);
            if ("childLayout".equals(attrs.getAttributeName(n))) childLayout = attrs.getAttributeResourceValue(n, 0);
        }
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void setExpandListener(ExpandListener listener) {
        expandListener = listener;
    }

    public void setCollapseListener(CollapseListener listener) {
        collapseListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void addSection(final Section section) {
        final int position = sectionCount++;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View parentView = inflater.inflate(parentLayout, this, false);
        final LinearLayout childBox = new LinearLayout(getContext());
        childBox.setOrientation(VERTICAL);
        renderer.renderParent(parentView, section.parent, section.expanded, position);
        for (int n = 0; n < section.children.size(); n++) {
            View childView = inflater.inflate(childLayout, childBox, false);
            renderer.renderChild(childView, section.children.get(n), position, n);
            childBox.addView(childView);
        }
        childBox.setVisibility(section.expanded ? VISIBLE : GONE);
        parentView.setOnClickListener(v -> {
            section.expanded = !section.expanded;
            childBox.setVisibility(section.expanded ? VISIBLE : GONE);
            if (section.expanded && expandListener != null) expandListener.onExpanded(position, section.parent, parentView);
            if (!section.expanded && collapseListener != null) collapseListener.onCollapsed(position, section.parent, parentView);
        });
        addView(parentView);
        addView(childBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
