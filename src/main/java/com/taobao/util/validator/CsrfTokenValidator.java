/*
 * Form validator that passes a field only when CsrfToken.check accepts it. validate fetches the
 * thread context service, takes the RunData object that service holds, and passes it with the
 * field's key to CsrfToken.check, returning that result unchanged.
 */
package com.taobao.util.validator;

import com.alibaba.common.expression.ExpressionContext;
import com.alibaba.service.form.Field;
import com.alibaba.service.form.validation.AbstractValidator;
import com.alibaba.service.threadcontext.ThreadContextService;
import com.alibaba.turbine.service.rundata.RunData;
import com.taobao.util.CsrfToken;

public class CsrfTokenValidator extends AbstractValidator {

	public boolean validate(Field field, ExpressionContext ctx) {
		ThreadContextService contextService = (ThreadContextService) getServiceInstanceContext()
				.getService(ThreadContextService.SERVICE_NAME);
		RunData rundata = (RunData) contextService.getObject(RunData.class);
		return CsrfToken.check(rundata, field.getKey());
	}
}
