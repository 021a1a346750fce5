package org.cocktail.papaye.server.metier.jefy_paye;

import com.webobjects.eocontrol.EOEditingContext;

/** A payroll code, such as a contribution's or a parameter's. */
public class EOPayeCode {

	private final String	pcodCode;

	public EOPayeCode(String pcodCode) {
		this.pcodCode = pcodCode;
	}

	public String pcodCode() {
		return pcodCode;
	}

	/** The code held in the editing context under this name, or null where there is none. */
	public static EOPayeCode rechercherCode(EOEditingContext editingContext, String code) {
		for (Object objet : editingContext.registeredObjects())
			if (objet instanceof EOPayeCode && ((EOPayeCode) objet).pcodCode().equals(code))
				return (EOPayeCode) objet;
		return null;
	}

}
