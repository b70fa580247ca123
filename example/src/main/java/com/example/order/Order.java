/*
 * Holds an order's total in cents, which add changes in place, so a negative amount lowers it. The
 * documentation tests look for its @Doc texts and tags.
 */
package com.example.order;

import com.github.houbb.doc.api.annotation.Doc;

@Doc(value = "An order of a customer", author = "alice", since = "1.0", tags = {"order", "core"})
public class Order {

    @Doc(value = "The order's total in cents", author = "alice")
    private long total;

    public Order(long total) {
        this.total = total;
    }

    @Doc(value = "Adds an amount to the total", author = "bob", tags = {"order"})
    public void add(long amount) {
        total += amount;
    }

    public long getTotal() {
        return total;
    }

}
