/*
 * Builds a pick screen made of one ListView whose rows come from the Observable that load()
 * returns. When it emits, show() keeps the list and adds one label() string per item to the
 * adapter, in the same order. A tap on row n reads items.get(n), lets the subclass write extras
 * through putResult(), and finishes with RESULT_OK. Row positions index items directly, so items
 * and the adapter rows must stay in step.
 */
package com.sylevo.cp365.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.sylevo.cp365.caibodata.ListData;
import com.sylevo.cp365.network.ErrorAction;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

/**
 * The look of every pick screen: a plain list of what load() brings; a tap on an item returns it
 * with RESULT_OK.
 */
public abstract class BaseListActivity<T> extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Holds the list last given to show(). It is kept by reference, and adapter row n stands for
     * element n.
     */
    private List<T> items = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        setContentView(listView);
        // With the default load(), the Observable completes without emitting, so show() never runs
        // and the list stays empty.
        bindObservable(load(), new Action1<ListData<T>>() {
            @Override
            public void call(ListData<T> data) {
                show(data.getData());
            }
        }, new ErrorAction(this));
    }

    /**
     * The items from the server; none for a screen that lists items of its own with show().
     */
    protected Observable<? extends ListData<T>> load() {
        return Observable.empty();
    }

    protected void show(List<T> list) {
        items = list;
        // Labels are appended in list order, which is what lets onItemClick use the row position
        // as the list index.
        for (T item : list) {
            adapter.add(label(item));
        }
    }

    protected abstract String label(T item);

    /**
     * Puts the extras that the opening screen reads for item.
     */
    protected abstract void putResult(Intent intent, T item);

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // position indexes items directly, which relies on show() having added exactly one row per
        // element.
        putResult(intent, items.get(position));
        // The result intent carries only what putResult() wrote.
        setResult(RESULT_OK, intent);
        finish();
    }
}
