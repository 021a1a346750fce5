// Stand-in for WebObjects' NSDictionary, which no registry serves: an unmodifiable map of keys to
// objects, with only the members that this project calls.
package com.webobjects.foundation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NSDictionary {

	private final Map<Object, Object>	dictionnaire;

	public NSDictionary(Map<?, ?> dictionnaire) {
		this.dictionnaire = new LinkedHashMap<Object, Object>(dictionnaire);
	}

	public Object objectForKey(Object cle) {
		return dictionnaire.get(cle);
	}

	public List<Object> allKeys() {
		return new ArrayList<Object>(dictionnaire.keySet());
	}

}
