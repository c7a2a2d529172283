/*
 * Stands in for the pull-refresh library's GridViewHeardFooterView: a GridView that holds header
 * and footer views, each spanning a whole row above or below the items. Item clicks report the
 * position in the wrapped adapter (header cells not counted).
 */
package com.jmg.pullrefresh.lib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridViewHeardFooterView extends GridView {
	private final List<View> mHeaders = new ArrayList<View>();
	private final List<View> mFooters = new ArrayList<View>();
	// Set from the constructor's numColumns attribute, so it has no initializer.
	private int mColumns;

	public GridViewHeardFooterView(Context context) {
		super(context);
	}

	public GridViewHeardFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GridViewHeardFooterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setNumColumns(int numColumns) {
		super.setNumColumns(numColumns);
		mColumns = numColumns;
	}

	int columns() {
		return mColumns > 0 ? mColumns : 1;
	}

	public void addHeaderView(View view) {
		mHeaders.add(new FullWidthLayout(view));
	}

	public void addFooterView(View view) {
		mFooters.add(new FullWidthLayout(view));
	}

	public int getHeaderViewCount() {
		return mHeaders.size();
	}

	public int getFooterViewCount() {
		return mFooters.size();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		boolean plain = adapter == null || mHeaders.isEmpty() && mFooters.isEmpty();
		super.setAdapter(plain ? adapter : new HeaderFooterAdapter(adapter));
	}

	@Override
	public void setOnItemClickListener(final OnItemClickListener listener) {
		super.setOnItemClickListener(listener == null ? null : new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				int itemPosition = position - mHeaders.size() * columns();
				if (itemPosition >= 0) {
					listener.onItemClick(parent, view, itemPosition, id);
				}
			}
		});
	}

	/** Holds a header or footer and measures it at the grid's full inner width. */
	class FullWidthLayout extends FrameLayout {
		FullWidthLayout(View child) {
			super(child.getContext());
			addView(child);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			int width = GridViewHeardFooterView.this.getMeasuredWidth()
					- GridViewHeardFooterView.this.getPaddingLeft() - GridViewHeardFooterView.this.getPaddingRight();
			if (width > 0) {
				widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
			}
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	/**
	 * A blank cell beside a header, a footer or the last items. GridView starts the next row below
	 * the row's last cell, so a blank takes the height of its row's first cell.
	 */
	class BlankCell extends View {
		final int column;

		BlankCell(Context context, int column) {
			super(context);
			this.column = column;
			setVisibility(INVISIBLE);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			GridViewHeardFooterView grid = GridViewHeardFooterView.this;
			View first = grid.getChildAt(grid.indexOfChild(this) - column);
			setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), first == null ? 0 : first.getMeasuredHeight());
		}
	}

	/**
	 * Header rows, then the items (the last row filled up with blank cells when footers follow),
	 * then footer rows. Each header or footer takes the first cell of its row, blanks the rest.
	 */
	class HeaderFooterAdapter extends BaseAdapter {
		final ListAdapter mAdapter;

		HeaderFooterAdapter(ListAdapter adapter) {
			mAdapter = adapter;
			adapter.registerDataSetObserver(new DataSetObserver() {
				@Override
				public void onChanged() {
					notifyDataSetChanged();
				}

				@Override
				public void onInvalidated() {
					notifyDataSetInvalidated();
				}
			});
		}

		int headerCells() {
			return mHeaders.size() * columns();
		}

		int itemCells() {
			int count = mAdapter.getCount();
			return mFooters.isEmpty() ? count : (count + columns() - 1) / columns() * columns();
		}

		@Override
		public int getCount() {
			return headerCells() + itemCells() + mFooters.size() * columns();
		}

		int itemPosition(int position) {
			int item = position - headerCells();
			return position >= headerCells() && item < mAdapter.getCount() ? item : -1;
		}

		@Override
		public Object getItem(int position) {
			int item = itemPosition(position);
			return item < 0 ? null : mAdapter.getItem(item);
		}

		@Override
		public long getItemId(int position) {
			int item = itemPosition(position);
			return item < 0 ? -1 : mAdapter.getItemId(item);
		}

		@Override
		public boolean areAllItemsEnabled() {
			return false;
		}

		@Override
		public boolean isEnabled(int position) {
			int item = itemPosition(position);
			return item >= 0 && mAdapter.isEnabled(item);
		}

		@Override
		public int getViewTypeCount() {
			return mAdapter.getViewTypeCount();
		}

		@Override
		public int getItemViewType(int position) {
			int item = itemPosition(position);
			return item < 0 ? IGNORE_ITEM_VIEW_TYPE : mAdapter.getItemViewType(item);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			int item = itemPosition(position);
			if (item >= 0) {
				return mAdapter.getView(item, convertView, parent);
			}
			int footerStart = headerCells() + itemCells();
			if (position < headerCells() && position % columns() == 0) {
				return mHeaders.get(position / columns());
			}
			if (position >= footerStart && (position - footerStart) % columns() == 0) {
				return mFooters.get((position - footerStart) / columns());
			}
			return new BlankCell(parent.getContext(), position % columns());
		}
	}
}
