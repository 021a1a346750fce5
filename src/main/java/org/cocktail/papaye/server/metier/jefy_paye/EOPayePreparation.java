package org.cocktail.papaye.server.metier.jefy_paye;

import java.math.BigDecimal;

/** The payslip being prepared for the month. */
public class EOPayePreparation {

	private final BigDecimal	payeBssmois;

	public EOPayePreparation(BigDecimal payeBssmois) {
		this.payeBssmois = payeBssmois;
	}

	/** The month's gross pay subject to social security. */
	public BigDecimal payeBssmois() {
		return payeBssmois;
	}

}
