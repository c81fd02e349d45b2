/*
 * Turns an EditText into a fixed row of six digit boxes. The constructor limits input to six
 * digits and hides the stock cursor and background. onDraw paints one outlined box per slot, with
 * the typed character centred in it. A TextWatcher forwards every edit to the single listener set
 * through setOnTextInputListener; with no listener set, edits are simply dropped.
 */
package com.quarolin.agent.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A digit code or password input drawn as a row of boxes, one digit per box. The listener hears
 * the length on every change and the whole text once every box is filled.
 */
public class SplitEditText extends EditText {
  /**
   * Drives both the LengthFilter and the drawn layout, so input length and box count change
   * together.
   */
  private static final int BOX_COUNT = 6;

  private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private OnTextInputListener onTextInputListener;

  public SplitEditText(Context context) {
    this(context, null);
  }

  public SplitEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
    setInputType(InputType.TYPE_CLASS_NUMBER);
    // The filter cuts input longer than BOX_COUNT, so every typed character has a box to sit in.
    setFilters(new InputFilter[] {new InputFilter.LengthFilter(BOX_COUNT)});
    setCursorVisible(false);
    setBackground(null);
    boxPaint.setStyle(Paint.Style.STROKE);
    // The stroke is 1dp; density turns one dp into pixels, e.g. 3.0 on a 3x screen gives a 3px
    // line.
    boxPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    boxPaint.setColor(0xFFCCCCCC);
    textPaint.setTextAlign(Paint.Align.CENTER);
    addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (onTextInputListener == null) {
          return;
        }
        String text = s.toString();
        onTextInputListener.onLengthChanged(text, text.length());
        // Fires on every edit that leaves six characters, including retyping after a deletion, so
        // a listener may get the full code more than once.
        if (text.length() == BOX_COUNT) {
          onTextInputListener.onTextChanged(text);
        }
      }
    });
  }

  public void setOnTextInputListener(OnTextInputListener onTextInputListener) {
    this.onTextInputListener = onTextInputListener;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // The width splits evenly into six cells; e.g. 600px wide gives 100px cells with a 12.5px
    // inset on each side of each box.
    float box = (float) getWidth() / BOX_COUNT;
    float gap = box / 8;
    textPaint.setColor(getCurrentTextColor());
    textPaint.setTextSize(getTextSize());
    // Ascent is negative, so (height - descent - ascent) / 2 puts the middle of the glyphs at half
    // the view height.
    float baseline = (getHeight() - textPaint.descent() - textPaint.ascent()) / 2;
    CharSequence text = getText();
    for (int i = 0; i < BOX_COUNT; i++) {
      canvas.drawRect(i * box + gap, gap, (i + 1) * box - gap, getHeight() - gap, boxPaint);
      // Boxes past the typed length are drawn empty.
      if (i < text.length()) {
        canvas.drawText(text, i, i + 1, i * box + box / 2, baseline, textPaint);
      }
    }
  }

  /** Hears what is typed into the boxes. */
  public interface OnTextInputListener {
    /** Called on every change, with the text so far and its length. */
    void onLengthChanged(String text, int length);

    /** Called when every box is filled, with the whole text. */
    void onTextChanged(String text);
  }
}
