/*
 * Wraps StateListDrawable so six fixed single-state sets can be set and read back by name. Each
 * setter passes one shared static array to addState, which registers it with the platform and
 * records the drawable under that same array object. StateListDrawable uses the first matching set
 * in insertion order, and the empty set matches every state.
 */
package ui.selector;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;

public class SelectorDrawable extends StateListDrawable
{
	private static final int[] stateNone = new int[0];
	private static final int[] statePressed = new int[] { android.R.attr.state_pressed };
	private static final int[] stateChecked = new int[] { android.R.attr.state_checked };
	/**
	 * The negated attribute makes this set match only when the view is not enabled.
	 */
	private static final int[] stateDisabled = new int[] { -android.R.attr.state_enabled };
	private static final int[] stateFocused = new int[] { android.R.attr.state_focused };
	private static final int[] stateSelected = new int[] { android.R.attr.state_selected };
	
	// Keyed by array identity; lookups use the same static state arrays.
	private final HashMap<int[], Drawable> stateDrawables = new HashMap<int[], Drawable>();
	
	public Drawable getChecked() {
		return stateDrawables.get(stateChecked);
	}

	@Override public void addState(int[] stateSet, Drawable drawable) {
		super.addState(stateSet, drawable);
		
		// Null drawables still reach the superclass but are not recorded, so a getter keeps
		// returning any earlier drawable.
		if (drawable == null) {
			return;
		}
		
		// Repeating a state replaces this entry, while the superclass keeps both entries.
		stateDrawables.put(stateSet, drawable);
	}
	
	public Drawable getNone() {
		return stateDrawables.get(stateNone);
	}

	public Drawable getDisabled() {
		return stateDrawables.get(stateDisabled);
	}

	public Drawable getFocused() {
		return stateDrawables.get(stateFocused);
	}

	public Drawable getPressed() {
		return stateDrawables.get(statePressed);
	}

	public Drawable getSelected() {
		return stateDrawables.get(stateSelected);
	}

	public void setChecked(Drawable drawable) {
		addState(stateChecked, drawable);
	}

	public void setNone(Drawable drawable) {
		addState(stateNone, drawable);
	}

	public void setDisabled(Drawable drawable) {
		addState(stateDisabled, drawable);
	}

	public void setFocused(Drawable drawable) {
		addState(stateFocused, drawable);
	}

	public void setPressed(Drawable drawable) {
		addState(statePressed, drawable);
	}

	public void setSelected(Drawable drawable) {
		addState(stateSelected, drawable);
	}
}
