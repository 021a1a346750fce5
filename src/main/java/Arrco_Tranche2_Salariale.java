/*
 * Calls the base calculer, prepares the inherited calculation with this class's four parameter
 * codes, computes on payeBssmois() and returns resultats().
 */
import com.webobjects.foundation.NSDictionary;

public class Arrco_Tranche2_Salariale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String	TAUX = "TXARCO2S";
	private static String	TAUX_ASSIETTE = "ASARCO2S";
	/**
	 * Same bounds as the other COEFMIN2/COEFMAX2 classes; only TAUX and TAUX_ASSIETTE belong to
	 * this class alone.
	 */
	private static String	COEFFICIENT_MINIMUM = "COEFMIN2";
	private static String	COEFFICIENT_MAXIMUM = "COEFMAX2";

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
