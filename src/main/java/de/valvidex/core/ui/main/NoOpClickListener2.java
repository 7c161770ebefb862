/*
 * Click listener that ignores every click.
 */
package de.valvidex.core.ui.main;

import android.view.View;

public class NoOpClickListener2 implements View.OnClickListener {
  @Override
  public void onClick(View view) {
    // do nothing
  }
}
