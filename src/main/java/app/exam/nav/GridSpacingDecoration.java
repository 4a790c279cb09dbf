/*
 * Spaces the cells of a grid RecyclerView evenly. Every item gets left and bottom spacing, items
 * in the first row also get top spacing, and items ending a row get right spacing. The layout
 * manager must be a GridLayoutManager or the cast fails. Both drawing hooks do nothing.
 */
package app.exam.nav;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = ((GridLayoutManager) recyclerView.getLayoutManager()).getSpanCount();
        // With 3 spans, positions 2, 5 and 8 end a row.
        if ((childAdapterPosition + 1) % spanCount == 0) {
            rect.right = this.spacing;
        }
        if (childAdapterPosition < spanCount) {
            rect.top = this.spacing;
        }
        int offset = this.spacing;
        rect.left = offset;
        rect.bottom = offset;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
    }
}
