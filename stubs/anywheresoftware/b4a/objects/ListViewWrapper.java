// Replacement for the generating tool's runtime: a list of one-line rows, each with a value that
// its item click hands on.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * This wrapper sets no item click listener, unlike the B4A ListView, which raises <name>_ItemClick
 * with the row's position and value.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private final ArrayList<CharSequence> texts = new ArrayList<CharSequence>();
	private final ArrayList<Object> values = new ArrayList<Object>();
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return texts.size();
		}

		public Object getItem(int position) {
			return values.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
			int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
			row.setPadding(pad, pad, pad, pad);
			row.setText(texts.get(position));
			return row;
		}
	};

	public void AddSingleLine2(CharSequence text, Object value) {
		texts.add(text);
		values.add(value);
		if (getObject().getAdapter() == null)
			getObject().setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	public int getSize() {
		return texts.size();
	}
}
