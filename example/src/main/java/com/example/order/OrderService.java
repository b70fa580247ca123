/*
 * Creates orders. Cancelling adds the negative of an order's total, which brings that order's
 * total to zero.
 */
package com.example.order;

import com.github.houbb.doc.api.annotation.Doc;

@Doc(value = "Places orders", author = "bob", tags = {"service"})
public class OrderService {

    @Doc(value = "Places a new order")
    public Order place(long total) {
        return new Order(total);
    }

    public void cancel(Order order) {
        order.add(-order.getTotal());
    }

}
