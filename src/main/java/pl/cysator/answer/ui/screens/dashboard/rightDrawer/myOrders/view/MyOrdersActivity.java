/*
 * Shows a list of purchases and passes user events to an injected presenter, which sends results
 * back through the view methods showOrders, showNoOrdersInfo, updateOrder and showOrderDetails.
 * onCreate builds the adapter and connects its click and item-bound callbacks to the presenter.
 * onResume tells the presenter the screen is visible. Binding a row near the end of the list
 * notifies the presenter. Tapping an order opens the details screen for a result. When that screen
 * reports a change, the presenter gets the changed order number.
 */
package pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import pl.cysator.answer.R;
import pl.cysator.answer.app.AnswearApp;
import pl.cysator.answer.common.mvp.presenter.MvpPresenter;
import pl.cysator.answer.common.mvp.view.MvpActivity;
import pl.cysator.answer.communication.internal.model.Purchase;
import pl.cysator.answer.databinding.ActivityMyOrdersBinding;
import pl.cysator.answer.ui.customviews.toolbar.AnsToolbarView;
import pl.cysator.answer.ui.screens.dashboard.rightDrawer.myOrders.mvp.MyOrdersMvp;

public class MyOrdersActivity extends MvpActivity<MyOrdersMvp.MyOrdersView> implements MyOrdersMvp.MyOrdersView {
    public static final String TAG = "MyOrdersActivity";


    private ActivityMyOrdersBinding binding;
   /**
    * Filled by the members injector during initInjections. setupOrdersList creates bound method
    * references on it, and Java evaluates the receiver when the reference is created, so this
    * field must already be set when onCreate reaches that call.
    */
   @Inject MyOrdersMvp.MyOrdersPresenter presenter;

    private MyOrdersAdapter adapter;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5672 is the request code that showOrderDetails uses, so results from any other request
        // are ignored here. If the details screen never called setResult, data is null and this
        // branch is skipped. The changed flag is true only after the details screen has marked the
        // order as changed.
        if (requestCode == 5672) {
            if (data != null && data.getBooleanExtra(OrderDetailsActivity.ORDER_CHANGED_KEY, false)) {
                presenter.onOrderChanged(data.getStringExtra(OrderDetailsActivity.KEY_ORDER_NUMBER));
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupOrdersList();
    }

   public static Intent getStartingIntent(Context context) {
       return new Intent(context, MyOrdersActivity.class);
   }

   @Override
    protected boolean shouldDisplayBackButton() {
        return true;
    }

    @Nullable
    @Override
    protected MvpPresenter<MyOrdersMvp.MyOrdersView> createPresenter() {
        return presenter;
    }

    @Override
    protected void initInjections() {
        AnswearApp.get(this).getAnswearComponent().inject(this);
    }

    @Override
    protected View inflateLayout() {
        binding = ActivityMyOrdersBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewVisible();
    }

    @NonNull
    @Override
    protected AnsToolbarView getToolbar() {
        return binding.answearToolbar;
    }

    @Override
    protected int getToolbarTitleRes() {
        return R.string.my_orders_title;
    }

    /**
     * The adapter is created once per activity instance, and both callbacks are attached before
     * the RecyclerView first binds rows.
     */
    private void setupOrdersList() {
        adapter = new MyOrdersAdapter();
        adapter.setOnOrderClick(presenter::onOrderClick);
        adapter.setOnItemVisibleListener(this::checkNearListEnd);
        binding.recyclerOrders.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerOrders.setAdapter(adapter);
    }

    /**
     * Called on every row bind. The condition fires for the last two positions: with 10 items, 10
     * - 3 = 7, so positions 8 and 9 trigger it. With fewer than three items every position
     * triggers it, for example 2 items gives -1. Scrolling back over the last rows calls the
     * presenter again.
     */
    private void checkNearListEnd(Integer position) {
        if (position > adapter.getItemCount() - 3) {
            presenter.onPurchasesEndOfListVisible();
        }
    }

    @Override
    public void showNoOrdersInfo() {
        // INVISIBLE keeps the list's space in the layout. showOrders reverses both visibilities.
        binding.recyclerOrders.setVisibility(View.INVISIBLE);
        binding.noOrdersHistoryTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrderDetails(String orderNumber) {
        // The result comes back to onActivityResult under the same request code 5672.
        startActivityForResult(OrderDetailsActivity.getStartingIntent(this, orderNumber), 5672);
    }

    @Override
    public void showOrders(List<Purchase> orders) {
        adapter.setItems(orders);
        binding.noOrdersHistoryTv.setVisibility(View.GONE);
        binding.recyclerOrders.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateOrder(Purchase orderHistoryPositionData, int position) {
        // The position must be a valid index in the adapter's current list.
        adapter.updateItem(orderHistoryPositionData, position);
    }
}
