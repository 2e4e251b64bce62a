// Small replacement for the animation library, which no registry here serves: the view puffs in
// from larger and transparent to its normal size.
package com.easyandroidanimations.library;

import android.view.View;

public class PuffInAnimation {
	View view;

	public PuffInAnimation(View view) {
		this.view = view;
	}

	public void animate() {
		view.setScaleX(4);
		view.setScaleY(4);
		view.setAlpha(0);
		view.animate().scaleX(1).scaleY(1).alpha(1).setDuration(500);
	}
}
