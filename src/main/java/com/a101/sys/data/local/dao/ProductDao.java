package com.a101.sys.data.local.dao;

import com.a101.sys.data.local.entity.product.ProductEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Product list writes; the list insert suspends.
 */
public interface ProductDao {
    Object insertProductList(List<ProductEntity> productList, Continuation<? super Unit> continuation);
}
