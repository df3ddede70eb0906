/*
 * Binds the main screen's layout by looking up its only view, llLibrary, by id after
 * LayoutBinding's constructor has run; MainActivity makes each child of that view a library
 * button.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import gyjf.qmjc.kajba.R;

public class ActivityMainBinding extends LayoutBinding {
    public final LinearLayout llLibrary;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById searches the root and its descendants; if the id is absent from the layout,
        // the field stays null.
        llLibrary = root.findViewById(R.id.llLibrary);
    }
}
