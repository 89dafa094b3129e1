/*
 * Stand-in for the viewpagerindicator library (com.itsronald.widget), which no registry here
 * serves: placed inside a ViewPager as a decor view, it draws one dot a page and fills the dot of
 * the current page.
 */
package com.itsronald.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

@ViewPager.DecorView
public class ViewPagerIndicator extends View {
    private final Paint selected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselected = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;

    private final ViewPager.SimpleOnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            invalidate();
        }
    };

    private final ViewPager.OnAdapterChangeListener adapterListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager pager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            update(pager);
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stub fixes both dot colors and sizes the dots from the view height, and reads no
        // custom attributes from attrs. The library instead takes its dot colors and radius from
        // XML attributes.
        selected.setColor(0xFF0B4F8A);
        unselected.setColor(0x660B4F8A);
    }

    private void update(ViewPager pager) {
        pageCount = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewPager) {
            ViewPager pager = (ViewPager) getParent();
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
            update(pager);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getParent() instanceof ViewPager) {
            ((ViewPager) getParent()).removeOnPageChangeListener(pageListener);
            ((ViewPager) getParent()).removeOnAdapterChangeListener(adapterListener);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (pageCount - 1)) / 2f;
        for (int page = 0; page < pageCount; page++) {
            canvas.drawCircle(start + page * step, getHeight() / 2f, radius, page == currentPage ? selected : unselected);
        }
    }
}
