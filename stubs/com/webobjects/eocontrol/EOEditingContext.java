// Stand-in for WebObjects' EOEditingContext, which no registry serves: it holds the payroll objects
// of one run in memory, where the calculations look them up.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.List;

public class EOEditingContext {

	private final List<Object>	objets = new ArrayList<Object>();

	public void insertObject(Object objet) {
		objets.add(objet);
	}

	public List<Object> registeredObjects() {
		return objets;
	}

}
