package drawing.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One mark the agent drew (pen stroke, pointer), in screen coordinates; drawn shifted by the
 * overlay's own position on screen.
 */
public interface Shape {
    void draw(Canvas canvas, Paint paint, int originX, int originY);
}
