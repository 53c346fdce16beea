/*
 * Spring component that configures the generic AbstractModelMapper for states: entityType returns
 * StateModel.class and modelType returns the State domain class.
 */
package com.privivan.dhc.mapper.geography;

import com.privivan.dhc.domain.geography.State;
import com.privivan.dhc.mapper.AbstractModelMapper;
import com.privivan.dhc.model.geography.StateModel;

import org.springframework.stereotype.Component;

@Component
public class StateMapper extends AbstractModelMapper<StateModel, State> {

	@Override
	public Class<StateModel> entityType() {
		return StateModel.class;
	}

	@Override
	public Class<State> modelType() {
		return State.class;
	}

}
