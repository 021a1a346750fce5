package org.cocktail.papaye.server.moteur;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSDictionary;

import java.io.FileReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.cocktail.papaye.server.metier.jefy_paye.EOPayeCode;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayeParam;
import org.cocktail.papaye.server.metier.jefy_paye.EOPayePreparation;

/**
 * Does the engine's part for one calculation: java LancerCalcul CLASSE FICHIER. The data file is a
 * properties file: payeBssmois=<gross pay>, code.<CODE>= for a payroll code, param.<CODE>.<valeur>=
 * for a parameter's montant, taux or coefficient (param.<CODE>= for a parameter without values).
 */
public class LancerCalcul {

	public static void main(String[] args) {
		try {
			Properties donnees = new Properties();
			try (Reader lecteur = new FileReader(args[1])) {
				donnees.load(lecteur);
			}
			NSDictionary resultats = calculer(args[0], donnees);
			for (Object code : resultats.allKeys()) {
				NSDictionary cotisation = (NSDictionary) resultats.objectForKey(code);
				System.out.println(code + " : montant " + cotisation.objectForKey(ModeleCalcul.MONTANT) + ", assiette "
						+ cotisation.objectForKey(ModeleCalcul.ASSIETTE) + " (" + cotisation.objectForKey(ModeleCalcul.CODE_ASSIETTE) + ")");
			}
		}
		catch (Exception e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	/** Puts the data into an editing context, loads the calculation by its class name and runs it. */
	public static NSDictionary calculer(String nomClasse, Properties donnees) throws Exception {
		EOEditingContext editingContext = new EOEditingContext();
		Map<String, Map<String, BigDecimal>> parametres = new LinkedHashMap<String, Map<String, BigDecimal>>();
		for (String cle : donnees.stringPropertyNames()) {
			String[] morceaux = cle.split("\\.", 3);
			if (morceaux[0].equals("code"))
				editingContext.insertObject(new EOPayeCode(morceaux[1]));
			else if (morceaux[0].equals("param")) {
				Map<String, BigDecimal> valeurs = parametres.computeIfAbsent(morceaux[1], code -> new LinkedHashMap<String, BigDecimal>());
				if (morceaux.length == 3)
					valeurs.put(morceaux[2], new BigDecimal(donnees.getProperty(cle).trim()));
			}
		}
		for (Map.Entry<String, Map<String, BigDecimal>> parametre : parametres.entrySet()) {
			EOPayeCode code = new EOPayeCode(parametre.getKey());
			Map<String, BigDecimal> valeurs = parametre.getValue();
			editingContext.insertObject(code);
			editingContext.insertObject(new EOPayeParam(code, valeurs.get("montant"), valeurs.get("taux"), valeurs.get("coefficient")));
		}
		EOPayePreparation preparation = new EOPayePreparation(new BigDecimal(donnees.getProperty("payeBssmois", "0").trim()));

		ModeleCalcul calcul = (ModeleCalcul) Class.forName(nomClasse).getDeclaredConstructor().newInstance();
		return calcul.calculer(new NSDictionary(Map.of(ModeleCalcul.PREPARATION, preparation, ModeleCalcul.EDITING_CONTEXT, editingContext)));
	}

}
