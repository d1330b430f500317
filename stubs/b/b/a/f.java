// Stand-in for the game engine's input (engine not rebuilt): touches on the game view reach the processor that a() sets.
package b.b.a;

import android.view.MotionEvent;
import android.view.View;

public class f implements View.OnTouchListener {
    public g processor;

    public void a(g processor) {
        this.processor = processor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (processor == null) {
            return false;
        }
        // Touch-up is never passed on here, unlike libGDX's input.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) {
            int index = event.getActionIndex();
            processor.a((int) event.getX(index), (int) event.getY(index), event.getPointerId(index), 0);
        } else if (action == MotionEvent.ACTION_MOVE) {
            for (int index = 0; index < event.getPointerCount(); index++) {
                processor.a((int) event.getX(index), (int) event.getY(index), event.getPointerId(index));
            }
        }
        return true;
    }
}
