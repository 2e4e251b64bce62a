// Small replacement for the animation library, which no registry here serves: scales the view
// in from nothing to its normal size.
package com.easyandroidanimations.library;

import android.view.View;

public class ScaleInAnimation {
	View view;

	public ScaleInAnimation(View view) {
		this.view = view;
	}

	public void animate() {
		view.setScaleX(0);
		view.setScaleY(0);
		view.animate().scaleX(1).scaleY(1).setDuration(500);
	}
}
