/*
 * Runs the inherited tranche calculation with its own rate and base-rate codes and shared
 * coefficient bounds, on preparation().payeBssmois(), returning resultats().
 */
import com.webobjects.foundation.NSDictionary;

public class Apec_Patronale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXAPECP";
	private static String	TAUX_ASSIETTE = "ASAPECP";
	/**
	 * Same COEFMINB/COEFMAXB bounds as the Agirc tranche B and Agff tranche-2 cadre classes.
	 */
	private static String	COEFFICIENT_MINIMUM = "COEFMINB";
	private static String	COEFFICIENT_MAXIMUM = "COEFMAXB";

	@Override
	public NSDictionary calculer(NSDictionary parametres) throws Exception {
		try {
			super.calculer(parametres);

			preparerParametres(TAUX, TAUX_ASSIETTE, COEFFICIENT_MINIMUM, COEFFICIENT_MAXIMUM);
			effectuerCalcul(preparation().payeBssmois());

			return resultats();
		}
		catch (Exception e) {
			throw e;
		}
	}

}
