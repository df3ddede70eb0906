/*
 * Answers every abstract ViewDataBinding hook with nothing to do, so a subclass only needs a
 * constructor that finds its views. Without variables or observed fields, there is never anything
 * to execute or invalidate.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout with no variables; subclasses look up their views.
 */
public class LayoutBinding extends ViewDataBinding {

    protected LayoutBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, so ViewDataBinding sets up no field observers.
        super(bindingComponent, root, 0);
    }

    /**
     * There are no expressions to copy into views, so executePendingBindings has no effect.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Never reports pending work, since no variable can change.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change can never call for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that this layout does not use the variable id, so
        // setting a variable is ignored.
        return false;
    }
}
