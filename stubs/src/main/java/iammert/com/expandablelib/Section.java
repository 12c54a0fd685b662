/** Stand-in for iammert ExpandableLayout's Section (not served; not the real library): a parent item, its children and whether it is open. */
package iammert.com.expandablelib;

import java.util.ArrayList;
import java.util.List;

public class Section<P, C> {
    public P parent;
    public List<C> children = new ArrayList<>();
    public boolean expanded;
}
