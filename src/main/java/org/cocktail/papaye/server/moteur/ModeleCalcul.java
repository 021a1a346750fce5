package org.cocktail.papaye.server.moteur;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeParam;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayePreparation;

/**
 * The base of every calculation: the engine loads a subclass by its class name and calls
 * calculer with the payslip being prepared and the editing context that holds the month's codes
 * and parameters.
 */
public class ModeleCalcul {

	public static String	PREPARATION = "preparation";
	public static String	EDITING_CONTEXT = "editingContext";
	public static String	MONTANT = "montant";
	public static String	ASSIETTE = "assiette";
	public static String	CODE_ASSIETTE = "codeAssiette";

	private EOPayePreparation			preparation;
	private EOEditingContext			editingContext;
	private Map<String, NSDictionary>	resultats;

	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		preparation = (EOPayePreparation) parametres.objectForKey(PREPARATION);
		editingContext = (EOEditingContext) parametres.objectForKey(EDITING_CONTEXT);
		resultats = new LinkedHashMap<String, NSDictionary>();
		return resultats();
	}

	/** The month's parameter of this payroll code, or null where there is none. */
	public EOPayeParam parametrePourCode(String code) {
		for (Object objet : editingContext.registeredObjects())
			if (objet instanceof EOPayeParam && ((EOPayeParam) objet).code().pcodCode().equals(code))
				return (EOPayeParam) objet;
		return null;
	}

	public String nomClasse() {
		return getClass().getName();
	}

	public EOEditingContext editingContext() {
		return editingContext;
	}

	public EOPayePreparation preparation() {
		return preparation;
	}

	/** Records one contribution of the run, under its code. */
	public void ajouterCotisation(EOPayeCode code, BigDecimal montant, BigDecimal assiette, EOPayeCode codeAssiette) {
		resultats.put(code.pcodCode(), new NSDictionary(Map.of(MONTANT, montant, ASSIETTE, assiette, CODE_ASSIETTE, codeAssiette.pcodCode())));
	}

	/** The contributions recorded in this run, by code, each with its montant, assiette and the assiette's code. */
	public NSDictionary resultats() {
		return new NSDictionary(resultats);
	}

}
