/*
 * Subclasses supply the two bean classes, and entityList uses them for reflective copying.
 */
package com.privivan.dhc.mapper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**
 * Copies M objects into new E objects property by property; entityType names E, modelType M.
 */
public abstract class AbstractModelMapper<E, M> {

	public abstract Class<E> entityType();

	public abstract Class<M> modelType();

	/**
	 * A null list yields null and an empty list yields an empty list. Source order is kept, and
	 * each target is built through its no-arg constructor.
	 */
	public List<E> entityList(List<M> models) {
		if (models == null) {
			return null;
		}
		List<E> entities = new ArrayList<>();
		for (M model : models) {
			E entity = BeanUtils.instantiateClass(entityType());
			BeanUtils.copyProperties(model, entity);
			entities.add(entity);
		}
		return entities;
	}
}
