/*
 * Adapts ZXing's ResultPointCallback so every candidate point the decoder reports goes to the
 * given ViewfinderView through addPossibleResultPoint.
 */
package app.qrcode.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.uuzuche.lib_zxing.view.ViewfinderView;

public final class ViewfinderCallback implements ResultPointCallback {
  private final ViewfinderView viewfinderView;

  public ViewfinderCallback(ViewfinderView viewfinderView) {
    this.viewfinderView = viewfinderView;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint resultPoint) {
    viewfinderView.addPossibleResultPoint(resultPoint);
  }

}
