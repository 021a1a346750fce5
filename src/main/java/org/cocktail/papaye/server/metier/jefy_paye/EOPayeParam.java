package org.cocktail.papaye.server.metier.jefy_paye;

import java.math.BigDecimal;

/** The month's parameter of one payroll code; each value is null where it is not set. */
public class EOPayeParam {

	private final EOPayeCode	code;
	private final BigDecimal	pparMontant;
	private final BigDecimal	pparTaux;
	private final BigDecimal	pparCoefficient;

	public EOPayeParam(EOPayeCode code, BigDecimal pparMontant, BigDecimal pparTaux, BigDecimal pparCoefficient) {
		this.code = code;
		this.pparMontant = pparMontant;
		this.pparTaux = pparTaux;
		this.pparCoefficient = pparCoefficient;
	}

	public EOPayeCode code() {
		return code;
	}

	public BigDecimal pparMontant() {
		return pparMontant;
	}

	public BigDecimal pparTaux() {
		return pparTaux;
	}

	public BigDecimal pparCoefficient() {
		return pparCoefficient;
	}

}
