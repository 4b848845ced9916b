/*
 * Base of the list replies; data stays null if the reply lacks that field.
 */
package com.sylevo.cp365.caibodata;

import java.util.List;

/**
 * A reply that carries a list under "data".
 */
public class ListData<T> {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
