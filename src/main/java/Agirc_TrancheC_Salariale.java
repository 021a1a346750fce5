/*
 * Calls the base calculer, passes four parameter codes to preparerParametres, runs effectuerCalcul
 * on payeBssmois() and returns the inherited resultats().
 */
import com.webobjects.foundation.NSDictionary;

public class Agirc_TrancheC_Salariale extends CalculCotisationRetraiteComplementaireAvecTranches {

	private static String TAUX = "TXAGIRCS";
	private static String TAUX_ASSIETTE = "ASAGIRCS";
	/**
	 * Bounds shared only with the patronale tranche C class; the rate codes alone distinguish the
	 * two.
	 */
	private static String COEFFICIENT_MINIMUM = "COEFMINC";
	private static String COEFFICIENT_MAXIMUM = "COEFMAXC";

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
