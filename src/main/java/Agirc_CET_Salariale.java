/*
 * Supplies its own rate and base-rate codes and the CET coefficient bounds to the inherited
 * calculation, computes on payeBssmois() and returns resultats().
 */
import com.webobjects.foundation.NSDictionary;

public class Agirc_CET_Salariale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXAGIRES";
	private static String	TAUX_ASSIETTE = "ASAGIRES";
	/**
	 * These bound codes are shared only with the patronale CET class; the rate codes alone tell
	 * the two apart.
	 */
	private static String	COEFFICIENT_MINIMUM = "CMIAGIRE";
	private static String	COEFFICIENT_MAXIMUM = "CMXAGIRE";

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
