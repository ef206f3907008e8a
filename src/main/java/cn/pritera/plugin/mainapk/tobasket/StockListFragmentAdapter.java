/*
 * Shows shopping-cart rows in a list and lets the user change each row's count and selection in
 * place. getView fills a recycled row from one Cartlist and wires its plus, minus, count and
 * checkbox controls. handlerItemView, showDialog and getcheck then write the new num or isCheck
 * straight into the shared list that the owner also holds. Every such write, and every bind, calls
 * OnCheckChange.change(), which leaves the owner to read the updated list itself.
 */
package cn.pritera.plugin.mainapk.tobasket;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pritera.plugin.mainapk.R;
import cn.pritera.plugin.mainapk.index.utils.ToolClass;
import cn.pritera.plugin.mainapk.tobasket.bean.MallPurchasMaterialListEvent;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 购物车适配器
 */
public class StockListFragmentAdapter extends BaseAdapter {
    private Context context;
    /**
     * The owner's list, not a copy: count and check edits are written into its items, so the owner
     * sees them without any callback data. It must be non-null, since getCount reads its size
     * directly.
     */
    private List<MallPurchasMaterialListEvent.Cartlist> data;
    private TextView mallFragmentStocklistTvPrice;
    /**
     * Called after each count or check change and on every row bind, so it may run many times per
     * scroll.
     */
    OnCheckChange onCheckChange;

    public StockListFragmentAdapter(Context context, List<MallPurchasMaterialListEvent.Cartlist> data, TextView mallFragmentStocklistTvPrice, OnCheckChange onCheckChange) {
        this.data = data;
        this.context = context;
        this.mallFragmentStocklistTvPrice = mallFragmentStocklistTvPrice;
        this.onCheckChange = onCheckChange;
        // Runs before any row is bound, so getView's ImageLoader.getInstance() calls come after
        // whatever this sets up.
        ToolClass.initImageLoader2(context);
    }

    /**
     * change() carries no arguments, so the owner has to rescan the list to learn what changed.
     */
    public interface OnCheckChange {
        void change();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is reordered or
        // items are removed.
        return position;
    }

    /**
     * Rows are recycled through the ViewHolder tag. An empty price, name or image clears what the
     * reused view showed for its last item.
     */
    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_fragment_stocklist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A position past the end of the list returns the view unbound rather than throwing.
        if (data.size() > position) {
            final MallPurchasMaterialListEvent.Cartlist cartlist = data.get(position);
            // The price is shown only when both parts are present; money "12.5" with unit_desc
            // "kg" gives "￥12.5/kg", while a missing unit blanks the whole line.
            if (!TextUtils.isEmpty(cartlist.money) && !TextUtils.isEmpty(cartlist.unit_desc)) {
                holder.mallAdapterFragmentStocklistTvPrice.setText("￥" + cartlist.money + "/" + cartlist.unit_desc);
            } else {
                holder.mallAdapterFragmentStocklistTvPrice.setText("");
            }
            if (!TextUtils.isEmpty(cartlist.name)) {
                holder.mallAdapterFragmentStocklistTvTitle.setText(cartlist.name);
            } else {
                holder.mallAdapterFragmentStocklistTvTitle.setText("");
            }
            // Only all-digit counts are written, so a non-numeric num never reaches the TextView
            // that the plus and minus handlers later parse.
            if (TextUtils.isDigitsOnly(cartlist.num)) {
                holder.mallAdapterFragmentStocklistTvSum.setText(cartlist.num);
            }
            if (!TextUtils.isEmpty(cartlist.img)) {
                ImageLoader.getInstance().displayImage(
                        cartlist.img,
                        holder.mallAdapterFragmentStocklistIvGoods,
                        ToolClass.getImageLoaderOptions());
            } else {
                // Cancelling first stops a still-pending load, started for the item this view
                // showed before, from replacing the default image.
                ImageLoader.getInstance().cancelDisplayTask(holder.mallAdapterFragmentStocklistIvGoods);
                holder.mallAdapterFragmentStocklistIvGoods.setImageResource(R.drawable.icon_mallfragment_default);
            }
            // The check state is copied and the owner told, without refreshing the list from
            // inside getView.
            holder.mallAdapterFragmentStocklistChkSelector.setChecked("true".equals(cartlist.isCheck));
            onCheckChange.change();
            handlerItemView(holder, cartlist);
            // Set on every bind so the dialog edits the item the recycled row now shows, not the
            // one it was created for.
            holder.mallAdapterFragmentStocklistTvSum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(holder.mallAdapterFragmentStocklistTvSum, cartlist);
                }
            });
            holder.mallAdapterFragmentStocklistChkSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The tag is reset on each bind so that a recycled checkbox points at its current
            // position; the click handler below reads it back.
            holder.mallAdapterFragmentStocklistChkSelector.setTag(position);
            holder.mallAdapterFragmentStocklistChkSelector.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // By the time onClick runs, the click has already toggled the checkbox, so
                    // isChecked() is the new state that gets stored.
                    int tag  =  (int) holder.mallAdapterFragmentStocklistChkSelector.getTag();
                    if (holder.mallAdapterFragmentStocklistChkSelector.isChecked()) {
                        data.get(tag).isCheck = "true";
                    } else {
                        data.get(tag).isCheck = "false";
                    }
                    // cartlist is the item at the same position as tag, so getcheck re-reads the
                    // value that was just written.
                    getcheck(holder, cartlist);
                }
            });
        }

        return convertView;
    }


    /**
     * Steps the row count between 1 and 9999. The current value is read from the TextView rather
     * than cartlist.num, and a blank is taken as 1, so "+" on a blank gives 2. "9998" goes to "9999",
     * and "9999" stays. "2" goes to "1", and "1" stays.
     */
    private void handlerItemView(final ViewHolder holder, final MallPurchasMaterialListEvent.Cartlist cartlist) {
        holder.mallAdapterFragmentStocklistTvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed or displayed text, not cartlist.num, is the starting value, so a count
                // changed in the dialog is picked up here.
                String goodsnum = holder.mallAdapterFragmentStocklistTvSum.getText().toString().trim();
                if ("".equals(goodsnum)) {
                    goodsnum = "1";
                }
                Integer num = Integer.parseInt(goodsnum);
                if (num < 9999) {
                    num += 1;
                    cartlist.num = num + "";
                    // cartlist.num is already updated when the owner is notified, so the owner sees
                    // the new count.
                    onCheckChange.change();
                    holder.mallAdapterFragmentStocklistTvSum.setText("" + cartlist.num);
                } else {
                    // At the cap the text is rewritten unchanged and the owner is not notified.
                    holder.mallAdapterFragmentStocklistTvSum.setText("9999");
                }

            }
        });
        holder.mallAdapterFragmentStocklistTvSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsnum = holder.mallAdapterFragmentStocklistTvSum.getText().toString().trim();
                if ("".equals(goodsnum)) {
                    goodsnum = "1";
                }
                Integer num = Integer.parseInt(goodsnum);

                // Below 2 nothing is stored; the text is forced to "1" and change() is skipped.
                if (num > 1) {
                    num -= 1;
                    cartlist.num = num + "";
                    onCheckChange.change();
                    holder.mallAdapterFragmentStocklistTvSum.setText("" + cartlist.num);
                } else {
                    holder.mallAdapterFragmentStocklistTvSum.setText("1");
                }
            }
        });

    }


    /**
     * Copies isCheck onto the checkbox, where only the exact string "true" means checked. It then
     * refreshes the list and notifies the owner; a checkbox click calls it.
     */
    private void getcheck(final ViewHolder holder, final MallPurchasMaterialListEvent.Cartlist cartlist) {
        if ("true".equals(cartlist.isCheck)) {
            holder.mallAdapterFragmentStocklistChkSelector.setChecked(true);
        } else {
            holder.mallAdapterFragmentStocklistChkSelector.setChecked(false);
        }
        // Rebinding the visible rows runs getView again, which itself calls change() once per row,
        // on top of the call below.
        notifyDataSetChanged();
        onCheckChange.change();
    }



    /**
     * Holds one row's child views so that a recycled row skips the findViewById lookups.
     */
    static class ViewHolder {
        CheckBox mallAdapterFragmentStocklistChkSelector;
        ImageView mallAdapterFragmentStocklistIvGoods;
        TextView mallAdapterFragmentStocklistTvTitle;
        TextView mallAdapterFragmentStocklistTvPrice;
        ImageView mallAdapterFragmentStocklistTvSub;
        TextView mallAdapterFragmentStocklistTvSum;
        ImageView mallAdapterFragmentStocklistTvAdd;

        ViewHolder(View view) {
            mallAdapterFragmentStocklistChkSelector = (CheckBox) view.findViewById(R.id.mall_adapter_fragment_stocklist_chk_selector);
            mallAdapterFragmentStocklistIvGoods = (ImageView) view.findViewById(R.id.mall_adapter_fragment_stocklist_iv_goods);
            mallAdapterFragmentStocklistTvTitle = (TextView) view.findViewById(R.id.mall_adapter_fragment_stocklist_tv_title);
            mallAdapterFragmentStocklistTvPrice = (TextView) view.findViewById(R.id.mall_adapter_fragment_stocklist_tv_price);
            mallAdapterFragmentStocklistTvSub = (ImageView) view.findViewById(R.id.mall_adapter_fragment_stocklist_tv_sub);
            mallAdapterFragmentStocklistTvSum = (TextView) view.findViewById(R.id.mall_adapter_fragment_stocklist_tv_sum);
            mallAdapterFragmentStocklistTvAdd = (ImageView) view.findViewById(R.id.mall_adapter_fragment_stocklist_tv_add);
        }
    }



    /**
     * Lets the user type or step a count in a dialog. Both buttons clamp the value to 1..9999, and
     * cartlist.num and the row text change only on confirm.
     */
    public void showDialog(final TextView textView, final MallPurchasMaterialListEvent.Cartlist cartlist) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_goodsdetails_num, null);
        // A new dialog is built on each count tap; its controls edit only the EditText until
        // confirm is pressed.
        final Dialog dialogShow = new Dialog(context, R.style.dialog_show_style);
        dialogShow.setContentView(view);
        dialogShow.setCancelable(true);
        dialogShow.show();
        Window win = dialogShow.getWindow();
        win.setGravity(Gravity.CENTER);
        ImageView dialog_shopping_num_sub = (ImageView) view.findViewById(R.id.dialog_shopping_num_sub);
        final EditText dialog_shopping_num_conot = (EditText) view.findViewById(R.id.dialog_shopping_num_conot);
        ImageView dialog_shopping_num_add = (ImageView) view.findViewById(R.id.dialog_shopping_num_add);
        Button dialog_shopping_num_confirm = (Button) view.findViewById(R.id.dialog_shopping_num_confirm);
        // Seeded from the row's displayed text rather than cartlist.num.
        dialog_shopping_num_conot.setText(textView.getText().toString());

        dialog_shopping_num_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contot = dialog_shopping_num_conot.getText().toString();
                // Minus on a blank field does nothing, while plus on a blank field below sets it
                // to "1".
                if (!"".equals(contot)) {
                    int num = Integer.parseInt(contot);
                    if (num > 1) {
                        num -= 1;
                        dialog_shopping_num_conot.setText(num + "");
                    }
                }
            }
        });
        dialog_shopping_num_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contot = dialog_shopping_num_conot.getText().toString();
                if (!"".equals(contot)) {
                    int num = Integer.parseInt(contot);
                    // At 9999 the same number is written back, so the field stays at the cap.
                    if (num < 9999) {
                        num += 1;
                    }
                    dialog_shopping_num_conot.setText(num + "");
                } else {
                    dialog_shopping_num_conot.setText("1");
                }

            }
        });
        dialog_shopping_num_conot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog_shopping_num_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num;
                String str = dialog_shopping_num_conot.getText().toString();
                // A blank entry is confirmed as 1.
                if ("".equals(str)) {
                    str = "1";
                }
                // Text starting with "0", such as "0" or "05", leaves cartlist.num and the row
                // unchanged; the dialog still closes.
                if (!"0".equals(str.substring(0, 1))) {
                    if (!"".equals(str)) {
                        num = Integer.parseInt(str);
                    } else {
                        num = 1;
                        Toast.makeText(context, "首位不能为0", Toast.LENGTH_SHORT).show();
                    }
                    cartlist.num = num + "";
                    onCheckChange.change();
                    textView.setText("" + cartlist.num);
                }
                // Dismissed in both branches, so confirm always closes the dialog.
                dialogShow.dismiss();
            }
        });
    }

}
